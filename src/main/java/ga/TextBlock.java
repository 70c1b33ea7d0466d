/*
 * Groups seven text fields and a priority as public fields; unset texts stay null and priority
 * stays zero.
 */
package ga;

public class TextBlock {
    public String titleText;
    public String bodyText;
    public String footerText;
    public String subtitleText;
    public String captionText;
    public String summaryText;
    public String noteText;
    public int priority;
}
