// Stand-in for the card-network wallet SDK that UnionPayTransparentActivity hands an order to. A pay
// service cannot be had here: every order answers unpaid ("fail"). Only a test's own setAnswer call may
// set another answer.
package walletsdk;

import android.content.Context;

public final class CardWallet {
    public static final String UNPAID = "fail";

    private static String answer = UNPAID;

    private CardWallet() {
    }

    /** For tests only: the answer the next orders get; null restores unpaid. */
    public static void setAnswer(String testAnswer) {
        answer = testAnswer == null ? UNPAID : testAnswer;
    }

    public static String pay(Context context, String orderInfo) {
        return answer;
    }
}
