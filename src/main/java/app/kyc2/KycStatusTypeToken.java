package app.kyc2;

import app.kyc.KycData;
import com.google.gson.reflect.TypeToken;

/** Gson type token used to deserialise a {@link KycData} from JSON. */
public final class KycStatusTypeToken extends TypeToken<KycData> {}
