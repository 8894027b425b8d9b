package receivers;

/** Receiver of the sign-in SDK's events; CallbackWrapper is one of its listeners. */
public final class FacebookEventsReceiver {

    /**
     * An empty marker: implementers get no events through this type itself.
     */
    public interface Listener {
    }
}
