/*
 * Config holder that passes its primary and secondary value callbacks, unchanged, to static
 * DelegateHost helpers together with the host it was built with.
 */
package unnamed;

public class ForwardingDelegate extends ConfigHolder {
    public final DelegateHost owner;

    public ForwardingDelegate(DelegateHost host) {
        super(3, host);
        this.owner = host;
    }

    @Override
    public final void onPrimaryValue(int i) {
        DelegateHost.applyPrimaryValue(this.owner, i);
    }

    @Override
    public final void onSecondaryValue(int i) {
        DelegateHost.applySecondaryValue(this.owner, i);
    }
}
