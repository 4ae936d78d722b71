/*
 * One class carrying five coroutine-style bodies, selected by callSiteIndex. create builds a fresh
 * copy with the same index around a new continuation; invoke calls create and then runs
 * invokeSuspend with yw4.a; invokeSuspend does the work. Bodies 0, 1 and 4 only pass the result to
 * b05.B and finish with yw4.a. Body 2 builds an hn0 message, and body 3 returns q50.p().
 */
package unnamed;

public final class StartupCoroutine extends nl4 implements lg1 {
    /**
     * Fixed at construction and copied by create, so each copy runs the body it was built for. Any
     * value above 3 runs the default body.
     */
    public final int callSiteIndex;

    public StartupCoroutine(int p, int i, gc0 continuation) {
        super(p, continuation);
        this.callSiteIndex = i;
    }

    @Override
    public final gc0 create(Object obj, gc0 continuation) {
        // The first argument is not used. Each copy passes 2 to nl4 along with the given
        // continuation.
        switch (this.callSiteIndex) {
            case 0:
                return new StartupCoroutine(2, 0, continuation);
            case 1:
                return new StartupCoroutine(2, 1, continuation);
            case 2:
                return new StartupCoroutine(2, 2, continuation);
            case 3:
                return new StartupCoroutine(2, 3, continuation);
            default:
                return new StartupCoroutine(2, 4, continuation);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.callSiteIndex) {
            case 0:
                q91 collector = (q91) obj;
                gc0 continuation = (gc0) obj2;
                // invoke runs a fresh copy rather than this instance. For cases 0, 1 and 4 the
                // return of invokeSuspend is dropped and yw4.a is returned; cases 2 and 3 return
                // it.
                StartupCoroutine startupCoroutine = (StartupCoroutine) create(collector, continuation);
                yw4 unit = yw4.a;
                startupCoroutine.invokeSuspend(unit);
                return unit;
            case 1:
                yw4 unit2 = (yw4) obj;
                gc0 continuation2 = (gc0) obj2;
                StartupCoroutine startupCoroutine2 = (StartupCoroutine) create(unit2, continuation2);
                yw4 unit3 = yw4.a;
                startupCoroutine2.invokeSuspend(unit3);
                return unit3;
            case 2:
                ads_mobile_sdk.hn0 config = (ads_mobile_sdk.hn0) obj;
                gc0 continuation3 = (gc0) obj2;
                StartupCoroutine startupCoroutine3 = (StartupCoroutine) create(config, continuation3);
                yw4 unit4 = yw4.a;
                return startupCoroutine3.invokeSuspend(unit4);
            case 3:
                ads_mobile_sdk.q50 startupState = (ads_mobile_sdk.q50) obj;
                gc0 continuation4 = (gc0) obj2;
                StartupCoroutine startupCoroutine4 = (StartupCoroutine) create(startupState, continuation4);
                yw4 unit5 = yw4.a;
                return startupCoroutine4.invokeSuspend(unit5);
            default:
                yw4 unit6 = (yw4) obj;
                gc0 continuation5 = (gc0) obj2;
                StartupCoroutine startupCoroutine5 = (StartupCoroutine) create(unit6, continuation5);
                yw4 unit7 = yw4.a;
                startupCoroutine5.invokeSuspend(unit7);
                return unit7;
        }
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.callSiteIndex) {
            case 0:
                b05.B(result);
                return yw4.a;
            case 1:
                b05.B(result);
                return yw4.a;
            case 2:
                b05.B(result);
                ads_mobile_sdk.br0 newBuilder = ads_mobile_sdk.hn0.w();
                newBuilder.getClass();
                newBuilder.b();
                ads_mobile_sdk.hn0 message = (ads_mobile_sdk.hn0) newBuilder.b;
                // Reads o of the builder's message and ORs in 4, so a stored 1 is written back as
                // 5 and a 4 stays 4. v is then applied to the message before the builder is built
                // and cast back to hn0.
                int mismatchFlag = ads_mobile_sdk.hn0.o(message) | 4;
                ads_mobile_sdk.hn0 flagged = (ads_mobile_sdk.hn0) newBuilder.b;
                ads_mobile_sdk.hn0.r(flagged, mismatchFlag);
                ads_mobile_sdk.hn0 cleared = (ads_mobile_sdk.hn0) newBuilder.b;
                ads_mobile_sdk.hn0.v(cleared);
                ads_mobile_sdk.dr0 built = newBuilder.a();
                return (ads_mobile_sdk.hn0) built;
            case 3:
                b05.B(result);
                ads_mobile_sdk.q50 startup = ads_mobile_sdk.q50.p();
                return startup;
            default:
                b05.B(result);
                return yw4.a;
        }
    }
}
