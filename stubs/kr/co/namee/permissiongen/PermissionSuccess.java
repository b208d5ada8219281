/*
 * Stand-in for PermissionGen's kr.co.namee.permissiongen.PermissionSuccess
 * (com.lovedise:permissiongen, jcenter-only): marks the method run when every permission asked
 * with requestCode is granted.
 */
package kr.co.namee.permissiongen;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface PermissionSuccess {
    int requestCode();
}
