package appevents;

/** A source of event files; CallbackWrapper is one of its listeners. */
public final class FileSource {

    /**
     * An empty marker: implementing it adds no methods.
     */
    public interface Listener {
    }
}
