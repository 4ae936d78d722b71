/*
 * Timed task on a service client whose kind picks the action. Kind 0 disconnects a connected
 * client after an inactivity log line. Any other kind only logs a warning that queued tasks have
 * waited a long time.
 */
package unnamed;

public final class ServiceWatchdogTask extends ServiceTask {
    public final int kind;
    public final ServiceClient service;

    public ServiceWatchdogTask(ServiceClient serviceClient, ConsentController consentController, int i) {
        super(consentController);
        this.kind = i;
        this.service = serviceClient;
    }

    @Override
    public final void execute() {
        int i = this.kind;
        ServiceClient client = this.service;
        switch (i) {
            case 0:
                // Runs before the connection check; when the client is not connected, the task
                // ends without logging or disconnecting.
                client.ensureReady();
                if (client.isConnected()) {
                    // client.host is cast to ConsentController, so any other host type throws
                    // ClassCastException here and in the default branch.
                    ConsentSession consentSession = ((ConsentController) client.host).session;
                    ConsentController.ensureActive(consentSession);
                    consentSession.verboseLog.log("Inactivity, disconnecting from the service");
                    client.disconnect();
                    return;
                }
                return;
            default:
                ConsentSession consentSession = ((ConsentController) client.host).session;
                ConsentController.ensureActive(consentSession);
                consentSession.warningLog.log("Tasks have been queued for a long time");
                return;
        }
    }
}
