/*
 * Supplies a string label; ToolKind implements it with fixed names.
 */
package app.spay;

public interface ToolLabel {
    String label();
}
