/*
 * Stand-in for RxPermissions' com.tbruyelle.rxpermissions2.Permission (jcenter/JitPack only, not
 * served): the answer for one permission, or for several combined.
 */
package com.tbruyelle.rxpermissions2;

import java.util.List;

public class Permission {

    public final String name;
    public final boolean granted;
    public final boolean shouldShowRequestPermissionRationale;

    public Permission(String name, boolean granted) {
        this(name, granted, false);
    }

    public Permission(String name, boolean granted, boolean shouldShowRequestPermissionRationale) {
        this.name = name;
        this.granted = granted;
        this.shouldShowRequestPermissionRationale = shouldShowRequestPermissionRationale;
    }

    /** The combined answer: granted if all are, rationale if any asks for one. */
    public Permission(List<Permission> permissions) {
        StringBuilder names = new StringBuilder();
        boolean all = true;
        boolean any = false;
        for (Permission p : permissions) {
            names.append(names.length() == 0 ? "" : ", ").append(p.name);
            all &= p.granted;
            any |= p.shouldShowRequestPermissionRationale;
        }
        this.name = names.toString();
        this.granted = all;
        this.shouldShowRequestPermissionRationale = any;
    }

    @Override
    public String toString() {
        return "Permission{name='" + name + "', granted=" + granted
                + ", shouldShowRequestPermissionRationale=" + shouldShowRequestPermissionRationale + '}';
    }
}
