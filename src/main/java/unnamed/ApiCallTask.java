/*
 * Wraps one remote API call so the connection layer can run it, fail it or record its outcome. The
 * spec supplies the features the call needs, the auto-resolve flag, the minimum version and the
 * action itself, and the result source receives success or failure. invokeRemote runs the action
 * against the connected client and turns remote and runtime errors into failures of that source.
 * markResult registers the source as pending on the tracker and attaches a listener for when its
 * result completes.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public final class ApiCallTask extends BaseApiCall {
    public final ApiCallSpec request;
    public final ResultSource taskSource;
    public final StatusMapper features;

    /**
     * Mode 2, which the message calls a best-effort write, cannot be combined with auto-resolve;
     * such a spec is reported as an illegal argument and the constructor throws.
     */
    public ApiCallTask(int i, ApiCallSpec spec, ResultSource source, StatusMapper mapper) {
        super(i);
        this.taskSource = source;
        this.request = spec;
        this.features = mapper;
        if (i == 2 && spec.autoResolve) {
            CoroutineErrors.illegalArgument("Best-effort write calls cannot pass methods that should auto-resolve missing features.");
            throw null;
        }
    }

    @Override
    public final void failWithStatus(Status status) {
        this.features.getClass();
        StatusException error = SharedUtils.toStatusException(status);
        this.taskSource.fail(error);
    }

    @Override
    public final void failWithException(Exception exception) {
        this.taskSource.fail(exception);
    }

    @Override
    public final void markResult(PendingCallTracker clientConnection, boolean success) {
        // The source is recorded with its success flag first, so the pending entry already exists
        // when the listener is attached.
        clientConnection.pendingTasks.put(this.taskSource, success);
        ResultSource task = this.taskSource;
        // The listener gets the same tracker and source, tying cleanup to completion of the task's
        // result.
        task.result.addCompleteListener(new TaskCleanupListener(clientConnection, task));
    }

    @Override
    public final void invokeRemote(ClientHolder guardedClient) {
        try {
            ResultSource task = this.taskSource;
            try {
                // the remote action may throw RemoteException without declaring it
                if (false) {
                    throw (DeadObjectException) null;
                }
                // The spec's source holds another spec whose value is the remote action; the
                // action receives the client and the result source it must complete.
                ApiCallSpec request = this.request;
                RemoteClient client = guardedClient.client;
                ((RemoteCallAction) ((ApiCallSpec) request.source).value).accept(client, task);
            } catch (DeadObjectException exception) {
                throw exception;
            } catch (RemoteException exception2) {
                this.failWithStatus(RemoteStatus.fromRemoteException(exception2));
            } catch (RuntimeException exception3) {
                task.fail(exception3);
            }
        } catch (Throwable thrown) {
            // Anything leaving the inner handlers, including the rethrown DeadObjectException,
            // propagates unchanged to the caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final ApiFeature[] getFeatures(ClientHolder guardedClient) {
        // The spec's value is read as the array of features this call requires.
        return (ApiFeature[]) this.request.value;
    }

    @Override
    public final boolean isAutoResolve(ClientHolder guardedClient) {
        return this.request.autoResolve;
    }

    @Override
    public final int getMinVersion(ClientHolder guardedClient) {
        // The spec's method key serves as the minimum version.
        return this.request.methodKey;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
