/*
 * Gson type token that carries KycData as the target type for parsing one KYC record.
 */
package app.kyc2;

import app.kyc.KycData;

import com.google.gson.reflect.TypeToken;

public final class KycListTypeToken extends TypeToken<KycData> {
}
