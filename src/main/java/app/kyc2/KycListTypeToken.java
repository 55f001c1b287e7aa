package app.kyc2;

import app.kyc.KycData;

import n8.TypeToken;

/**
 * Captures the generic KycData type so Gson can deserialize each array element into it.
 */
public final class KycListTypeToken extends TypeToken<KycData> {
}
