/*
 * Stand-in for LitePal's org.litepal.annotation.Column (org.litepal.guolindev:core 3.x, not
 * served): the column options of a model field, read when the table is built.
 */
package org.litepal.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Column {

    /** NULL allowed in the column. */
    boolean nullable() default true;

    /** A UNIQUE constraint on the column. */
    boolean unique() default false;

    /** The column's DEFAULT value, as SQL text. */
    String defaultValue() default "";

    /** The field is not stored. */
    boolean ignore() default false;
}
