/*
 * Declares the kyc_list operations in their compiled suspend form. Each method takes a
 * Continuation and returns Object, so Kotlin callers simply await the result.
 */
package app.kyc;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface KycDao {
    Object deleteByPan(String panNo, Continuation<? super Unit> continuation);

    Object findByPans(List<String> panNos, Continuation<? super List<KycData>> continuation);

    Object insert(KycData kycData, Continuation<? super Unit> continuation);

    Object countByPan(String panNo, Continuation<? super Integer> continuation);

    Object update(KycData kycData, Continuation<? super Unit> continuation);
}
