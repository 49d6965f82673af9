// Stand-in for the Fabric Loader's @Environment marker. The launcher runs both sides in one
// process, so nothing strips the marked classes.
package net.fabricmc.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
public @interface Environment {

    EnvType value();
}
