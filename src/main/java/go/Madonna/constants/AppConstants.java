/*
 * Holds shared string constants, including the key for a market link.
 */
package go.Madonna.constants;

public class AppConstants {

    public static final String EMPTY_STRING = "", MARKET_APP_KEY = "MARKET_APP_KEY";

}
