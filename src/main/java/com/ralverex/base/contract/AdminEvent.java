package com.ralverex.base.contract;

/**
 * Tells whether the signed-in user manages the selected enterprise (leader, super administrator,
 * or administrator with the right scope).
 */
public class AdminEvent {
    private boolean admin;

    public AdminEvent(boolean admin) {
        this.admin = admin;
    }

    public boolean isAdmin() {
        return admin;
    }

    public void setAdmin(boolean admin) {
        this.admin = admin;
    }
}
