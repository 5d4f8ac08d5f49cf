/*
 * Unchecked exception whose message embeds the given service name between dashes.
 */
package app.spay;

public final class MissingBodyException extends IllegalStateException {
   public MissingBodyException(String service) {
      super("Body from this service ---" + service + "--- can not be null");
   }
}
