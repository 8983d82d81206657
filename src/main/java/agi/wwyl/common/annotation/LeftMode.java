/*
 * Memberless marker annotation retained only in source, invisible to runtime reflection.
 */
package agi.wwyl.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.SOURCE)
public @interface LeftMode {
}
