/*
 * Checks that UnionPayMethod opens UnionPayTransparentActivity with the order info and turns the
 * wallet's answer into a callback outcome. pay() runs one full payment on a fresh host activity
 * and returns the last recorded outcome. CardWallet.setAnswer picks the wallet's reply, and the
 * After hook resets it so one test's answer does not reach the next.
 */
package com.kf.universal.pay.sdk.method.unionpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.kf.universal.pay.sdk.method.internal.PayMethod;
import com.kf.universal.pay.sdk.method.model.PrepayInfo;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import walletsdk.CardWallet;

@RunWith(RobolectricTestRunner.class)
public class UnionPayMethodTest {

    private final List<String> outcomes = new ArrayList<>();

    @After
    public void unpaidAgain() {
        // setAnswer(null) restores the default reply, which the first payment in the test shows
        // maps to error 5.
        CardWallet.setAnswer(null);
    }

    private String pay(String orderInfo) {
        Activity host = Robolectric.setupActivity(Activity.class);
        UnionPayMethod<PrepayInfo> method = new UnionPayMethod<>(host);
        // The callback records each outcome as text, so success and error codes can be compared as
        // plain strings.
        method.mCallBack = new PayMethod.CallBack() {
            @Override
            public void onComplete() {
                outcomes.add("complete");
            }

            @Override
            public void onError(int code, String message) {
                outcomes.add("error " + code);
            }
        };
        PrepayInfo info = new PrepayInfo();
        info.unionPayParams = new PrepayInfo.UnionPayParams();
        info.unionPayParams.orderInfo = orderInfo;
        // doPay only starts the transparent activity; the outcome arrives when that activity is
        // created below.
        method.doPay(info);

        Intent started = shadowOf(host).getNextStartedActivity();
        assertEquals(UnionPayTransparentActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(orderInfo, started.getStringExtra("orderInfo"));
        // Creating the activity with the started intent runs the wallet call, delivers the outcome
        // and finishes the screen at once, which isFinishing confirms.
        Activity screen = Robolectric.buildActivity(UnionPayTransparentActivity.class, started).create().get();
        assertTrue(screen.isFinishing());
        // Returns the newest outcome, so each call reads only its own payment.
        return outcomes.get(outcomes.size() - 1);
    }

    @Test
    public void walletAnswersUnpaidUnlessTheTestSetsAnAnswer() {
        // With no answer set the result is error 5; success maps to onComplete and cancel to error
        // 1.
        assertEquals("error 5", pay("order-1"));
        CardWallet.setAnswer("success");
        assertEquals("complete", pay("order-2"));
        CardWallet.setAnswer("cancel");
        assertEquals("error 1", pay("order-3"));
        // Three payments give exactly three outcomes, so each payment calls back once.
        assertEquals(3, outcomes.size());
    }
}
