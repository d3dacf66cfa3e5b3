package com.melnolix.melnolix_educate.http.rx;

import io.reactivex.Observable;
import io.reactivex.subjects.PublishSubject;
import io.reactivex.subjects.Subject;

/**
 * App-wide event bus. An event is a code (see RxCodeConstants) with an object; subscribers get
 * only the events of their code whose object is of their type. Events are delivered on the
 * posting thread, and only to subscribers present when they are posted.
 */
public class RxBus {

    /**
     * volatile, so the double-checked lock in getDefault never hands out a half-built instance.
     */
    private static volatile RxBus defaultInstance;

    /**
     * Serialized, so posts from several threads reach subscribers one at a time.
     */
    private final Subject<Message> bus = PublishSubject.<Message>create().toSerialized();

    private RxBus() {
    }

    public static RxBus getDefault() {
        if (defaultInstance == null) {
            synchronized (RxBus.class) {
                if (defaultInstance == null) {
                    defaultInstance = new RxBus();
                }
            }
        }
        return defaultInstance;
    }

    public void post(int code, Object o) {
        bus.onNext(new Message(code, o));
    }

    public <T> Observable<T> toObservable(int code, Class<T> eventType) {
        // isInstance is false for null, so post(code, null) reaches no subscriber. An object of
        // the wrong type is also dropped silently.
        return bus.filter(message -> message.code == code && eventType.isInstance(message.object))
                .map(message -> eventType.cast(message.object));
    }

    private static class Message {
        private final int code;
        private final Object object;

        Message(int code, Object object) {
            this.code = code;
            this.object = object;
        }
    }
}
