package com.google.android.gms.common.internal;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Stand-in for the Play services marker that play-services-basement does not ship: it tags a
 * member as internal and carries no behaviour.
 */
@Documented
@Retention(RetentionPolicy.CLASS)
public @interface InternalUseOnly {
}
