/*
 * Stand-in for HiPermission's me.weyye.hipermission.PermissionCallback (JitPack only): the answer
 * for each permission asked, then the end of the request.
 */
package me.weyye.hipermission;

import java.io.Serializable;

public interface PermissionCallback extends Serializable {

    /** The request screen was closed before every permission was answered. */
    void onClose();

    /** Every permission asked is granted. */
    void onFinish();

    void onDeny(String permission, int position);

    void onGuarantee(String permission, int position);
}
