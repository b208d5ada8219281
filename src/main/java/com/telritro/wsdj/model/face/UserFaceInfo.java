/*
 * Bundles a client_id, img, resultfile and username, all set together by the only constructor and
 * never changed afterwards.
 */
package com.telritro.wsdj.model.face;

public class UserFaceInfo {
    private String client_id;
    private String img;
    private String resultfile;

    private String username;
    public UserFaceInfo(String client_id, String img, String resultfile, String username) {
        this.client_id = client_id;
        this.img = img;
        this.resultfile = resultfile;
        this.username = username;
    }
}
