// Stand-in for the card-recognition module's callback com.sx.spotcards.SpotCallback (not served by a
// registry): told the fields read from a business card, or why reading failed.
package com.sx.spotcards;

public interface SpotCallback {
    void onSuccess(CardInfo cardInfo);

    void onFail(String msg);
}
