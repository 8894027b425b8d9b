/*
 * Load result kept in an ad holder; null means no result.
 */
package admodel;

public enum AdLoadState {
    AD_LOADED, AD_LOAD_FAIL
}
