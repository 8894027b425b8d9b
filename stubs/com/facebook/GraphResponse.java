// Stand-in for the Facebook SDK: only the members this app calls.
package com.facebook;

import org.json.JSONObject;

/** c: the error, or null; d: the JSON body, or null. */
public class GraphResponse {
    public FacebookRequestError c;
    public JSONObject d;
}
