/*
 * Two tool kinds, each returning from label() the fixed camel-case string it was declared with.
 */
package app.spay;

public enum ToolKind implements ToolLabel {
    TOOL_PAY_WITH_CARDS("ToolPayWithCards"),
    TOOL_PAY_WITH_PAYMENT_ACCOUNT("ToolPayWithPaymentAccount");

    public final String label;

    ToolKind(String str) {
        this.label = str;
    }

    @Override
    public final String label() {
        return this.label;
    }
}
