package com.atlassian.jpo.apis;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Says where a bridge class applies: from minVersion on, with every one of flags, and only while
 * feature, where one is named, is enabled.
 */
@Inherited
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface SupportedVersion
{
    String minVersion();

    String[] flags() default {};

    String feature() default "";
}
