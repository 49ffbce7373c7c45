/*
 * A Runnable that carries one call's outcome. When run, it hands that outcome and the callback to
 * a static method on the stored call object, with N choosing which method.
 */
package retrofit2;

public final class a_2 implements Runnable {

    // Selects whether the response or the failure is delivered
    public final int N;
    public final DefaultCallAdapterFactory$ExecutorCallbackCall$1 O;
    public final Callback P;
    public final Object Q;

    public a_2(DefaultCallAdapterFactory$ExecutorCallbackCall$1 execCall, Callback cb, Object data, int i) {
        N = i;
        O = execCall;
        P = cb;
        Q = data;
    }

    @Override
    public final void run() {
        // When N is 0, Q is cast to Response. Any other N casts Q to Throwable, so a Q of the
        // other kind throws ClassCastException.
        switch (N) {
            case 0:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.b(O, P, (Response) Q);
                return;
            default:
                DefaultCallAdapterFactory$ExecutorCallbackCall$1.a(O, P, (Throwable) Q);
                return;
        }
    }
}
