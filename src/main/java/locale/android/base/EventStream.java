package locale.android.base;

import g.b.e0.a;

public class EventStream {
    private a<Object> subject = a.e();

    /**
     * Synchronized so that posts from several threads reach subject one at a time.
     */
    public synchronized void post(Object o) {
        subject.onNext(o);
    }

    public g.b.l<Object> observe() {
        return subject;
    }
}
