// Stand-in for Repast Simphony: marks a getter that the host's probes show, with its display name.
package repast.simphony.parameter;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface Parameter {

	String usageName();

	String displayName();
}
