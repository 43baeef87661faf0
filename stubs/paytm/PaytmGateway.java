package stubs.paytm;

/**
 * STAND-IN for the Paytm payment gateway's transaction step. The gateway is a billing service and
 * is not rebuilt here: no money moves, and every transaction answers unpaid (failed) unless a
 * test's own call sets it to paid with setPaid(true).
 */
public class PaytmGateway {

    public interface TransactionCallback {
        void onTransactionResponse(boolean paid);
    }

    static boolean paid = false;

    /**
     * For tests only.
     */
    public static void setPaid(boolean value) {
        paid = value;
    }

    public static void startTransaction(String orderId, String checksum, TransactionCallback callback) {
        callback.onTransactionResponse(paid);
    }
}
