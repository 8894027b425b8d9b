package admodel;

/** The ad a listener is told about. */
public class AdInfo {
    /**
     * The ad unit the event concerns; set once.
     */
    public final String adUnitId;

    public AdInfo(String adUnitId) {
        this.adUnitId = adUnitId;
    }
}
