/*
 * Maps a card number to an integer card type by its prefix and digit count. The rules are tried in
 * turn, the first match wins, and 0 means no rule matched.
 */
package locale.android.fragment.addcard.card;

public class CardTypeDetector {
    public static int detectCardType(String cardNum) {
        int cardType = 0;
        // Grouping spaces are removed first, so "4111 1111 1111 1" is checked as 13 digits and
        // returns 1. The prefix checks take substrings up to four characters long, and the watcher
        // only calls this with four or more characters.
        cardNum = cardNum.trim().replace(" ", "");
        if (cardNum.substring(0, 1).equals("4") && cardNum.length() >= 13 && cardNum.length() <= 19) { //Visa
            return 1;
        }
        if ("51,52,53,54,55,".contains(cardNum.substring(0, 2) + ",") && cardNum.length() == 16) {//Mastercard
            return 2;
        }
        if ("34,37,".contains(cardNum.substring(0, 2) + ",") && cardNum.length() == 15) {//American Express card
            return 4;
        }
        if (cardNum.length() == 16 && cardNum.substring(0, 4).equals("6011")) {//Discover card
            return 3;
        }
        // A 16-digit number starting with "34" fails the 15-digit rule above and returns 7 here.
        if((cardNum.length() == 16 && cardNum.startsWith("3")) || (cardNum.length() == 15 && (cardNum.startsWith("2131") || cardNum.startsWith("1800")))){//JCB
            return 7;
        }
        if((cardNum.length() >= 14 && cardNum.startsWith("62"))){//Union Pay
            return 5;
        }
        // A 14-digit number starting with "62" has already returned 5 above, so it never reaches
        // this check.
        if(cardNum.length() == 14){//Diners Club
            int firstThree = Integer.parseInt(cardNum.substring(0, 3));
            if((firstThree >= 300 && firstThree <= 305) || (cardNum.startsWith("36")) || (cardNum.startsWith("38"))){
                return 6;
            }
        }
        return cardType;
    }
}
