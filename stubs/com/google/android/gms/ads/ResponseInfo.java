// Stand-in for the Google Mobile Ads SDK type com.google.android.gms.ads.ResponseInfo: only the members this app calls.
package com.google.android.gms.ads;

public class ResponseInfo {
    private final String adapterClassName;

    public ResponseInfo(String adapterClassName) {
        this.adapterClassName = adapterClassName;
    }

    public String getMediationAdapterClassName() {
        return adapterClassName;
    }
}
