package loading;

/** A loader that AppLovinInitListener can be built for. */
public final class Loader {

    /**
     * Has no methods; it only marks the types a listener can be built for.
     */
    public interface Listener {
    }
}
