package agi.wwyl.common.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 右侧item类型注解
 */
@Retention(RetentionPolicy.SOURCE)
public @interface RightType {
}
