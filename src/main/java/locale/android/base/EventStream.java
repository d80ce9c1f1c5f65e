/*
 * A PublishSubject used as an app-wide bus: post, send and a each push an object to current
 * subscribers, and observe and toObservable both return that same subject.
 */
package locale.android.base;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;

public class EventStream {
    private PublishSubject<Object> subject = PublishSubject.create();

    public synchronized void post(Object o) {
        subject.onNext(o);
    }

    public void send(Object o) {
        post(o);
    }

    public void a(Object o) {
        post(o);
    }

    public Observable<Object> observe() {
        return subject;
    }

    public Observable<Object> toObservable() {
        return observe();
    }
}
