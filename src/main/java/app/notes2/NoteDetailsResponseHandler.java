package app.notes2;


import app.util.UrlBuilder;
import android.os.Build;
import android.text.Html;
import android.text.Spanned;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONObject;

import app.api.ProgressHelper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

public final class NoteDetailsResponseHandler extends Lambda implements Function1 {
    public final CreateNoteFragment fragment;

    @Override
    public final Object invoke(Object value) {
        // Steps run in order, so if a later step throws (a bad date, say) the fields set before it
        // keep their new values.
        try {
            String it = (String) value;
            Intrinsics.checkNotNullParameter(it, "it");
            JSONObject jSONObject = new JSONObject(it);
            // A missing "status" also reads as 0 through optInt, so a body without it is treated
            // as success; a non-zero status leaves the form and the progress indicator as they
            // are.
            if (jSONObject.optInt("status") == 0) {
                ProgressHelper.hide();
                JSONObject jSONObjectOptJSONObject = jSONObject.optJSONObject("result");
                if (jSONObjectOptJSONObject != null) {
                    CreateNoteFragment createNoteFragment = this.fragment;
                    // optString yields "" for a missing key, so appId, originalName and
                    // originalSubject are never null.
                    String strOptString = jSONObjectOptJSONObject.optString("appid");
                    Intrinsics.checkNotNullExpressionValue(strOptString, "optString(...)");
                    createNoteFragment.appId = strOptString;
                    CreateNoteFragment.getBinding(createNoteFragment).fourthInput.setText(jSONObjectOptJSONObject.optString("clientName"));
                    String strOptString2 = jSONObjectOptJSONObject.optString("clientName");
                    Intrinsics.checkNotNullExpressionValue(strOptString2, "optString(...)");
                    createNoteFragment.originalName = strOptString2;
                    CreateNoteFragment.getBinding(createNoteFragment).fifthInput.setText(jSONObjectOptJSONObject.optString("subject"));
                    String strOptString3 = jSONObjectOptJSONObject.optString("subject");
                    Intrinsics.checkNotNullExpressionValue(strOptString3, "optString(...)");
                    createNoteFragment.originalSubject = strOptString3;
                    String content = jSONObjectOptJSONObject.optString("content");
                    // A JSON null for "content" reaches this point as the text "null", which is
                    // shown as an empty editor and not as the word.
                    if (Intrinsics.areEqual(content, "null")) {
                        CreateNoteFragment.getBinding(createNoteFragment).descriptionEditor.setHtml("");
                        createNoteFragment.originalDescription = "";
                    } else {
                        CreateNoteFragment.getBinding(createNoteFragment).descriptionEditor.setHtml(content);
                        // On this branch charCount and the helper text are updated from the
                        // stripped text. On the "null" branch they keep whatever values they held
                        // before.
                        Intrinsics.checkNotNull(content);
                        createNoteFragment.originalDescription = content;
                        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(String.class);
                        if (!Intrinsics.areEqual(orCreateKotlinClass, Reflection.getOrCreateKotlinClass(String.class))) {
                            throw new IllegalArgumentException(UrlBuilder.build("Unsupported type: ", orCreateKotlinClass.getSimpleName()));
                        }
                        Spanned spannedFromHtml = Build.VERSION.SDK_INT >= 33 ? Html.fromHtml(content, 63) : Html.fromHtml(content);
                        Intrinsics.checkNotNull(spannedFromHtml);
                        String string = spannedFromHtml.toString();
                        createNoteFragment.charCount = CreateNoteFragment.countWords(string);
                        CreateNoteFragment.getBinding(createNoteFragment).helperText.setText(createNoteFragment.charCount + "/1000");
                    }
                    String noteDate = jSONObjectOptJSONObject.optString("noteDate");
                    Intrinsics.checkNotNull(noteDate);
                    // The input must match the pattern exactly, with milliseconds and a literal Z.
                    // A missing or empty "noteDate" makes parse throw ParseException, and that
                    // exception leaves invoke through rethrow.
                    SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
                    simpleDateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
                    SimpleDateFormat simpleDateFormat2 = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
                    // The display zone is fixed at UTC+05:30 whatever the device zone is, so an
                    // instant at 20:00 UTC shows as the next calendar day, since it is 01:30
                    // there.
                    simpleDateFormat2.setTimeZone(TimeZone.getTimeZone("Asia/Calcutta"));
                    Date dateParse = simpleDateFormat.parse(noteDate);
                    Intrinsics.checkNotNull(dateParse);
                    String strFormat = simpleDateFormat2.format(dateParse);
                    Intrinsics.checkNotNullExpressionValue(strFormat, "format(...)");
                    CreateNoteFragment.getBinding(createNoteFragment).secondInput.setText(strFormat);
                    // The stored noteDate is the dd-MM-yyyy display string, not the original
                    // timestamp.
                    createNoteFragment.noteDate = strFormat;
                    JSONArray jSONArrayOptJSONArray = jSONObjectOptJSONObject.optJSONArray("labels");
                    JSONArray jSONArrayOptJSONArray2 = jSONObjectOptJSONObject.optJSONArray("attachments");
                    if (jSONArrayOptJSONArray != null) {
                        int length = jSONArrayOptJSONArray.length();
                        for (int i = 0; i < length; i++) {
                            // optJSONObject returns null for an entry that is not an object, so
                            // such an entry fails the null check and stops the loop with an
                            // exception.
                            JSONObject jSONObjectOptJSONObject2 = jSONArrayOptJSONArray.optJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jSONObjectOptJSONObject2, "optJSONObject(...)");
                            // Passing true to addLabelChip marks these chips as coming from the
                            // loaded note; the flag's effect is inside addLabelChip.
                            createNoteFragment.addLabelChip(jSONObjectOptJSONObject2, true);
                            ArrayList arrayList = createNoteFragment.labels;
                            JSONObject jSONObjectOptJSONObject3 = jSONArrayOptJSONArray.optJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jSONObjectOptJSONObject3, "optJSONObject(...)");
                            arrayList.add(jSONObjectOptJSONObject3);
                            ArrayList arrayList2 = createNoteFragment.pendingAttachments;
                            JSONObject jSONObjectOptJSONObject4 = jSONArrayOptJSONArray.optJSONObject(i);
                            Intrinsics.checkNotNullExpressionValue(jSONObjectOptJSONObject4, "optJSONObject(...)");
                            arrayList2.add(jSONObjectOptJSONObject4);
                        }
                    }
                    if (jSONArrayOptJSONArray2 != null) {
                        int length2 = jSONArrayOptJSONArray2.length();
                        for (int i2 = 0; i2 < length2; i2++) {
                            // Each attachment object becomes a file chip and is kept in the
                            // attachments list in the same order as the array.
                            JSONObject jSONObjectOptJSONObject5 = jSONArrayOptJSONArray2.optJSONObject(i2);
                            Intrinsics.checkNotNullExpressionValue(jSONObjectOptJSONObject5, "optJSONObject(...)");
                            createNoteFragment.addFileChip(jSONObjectOptJSONObject5);
                            ArrayList arrayList3 = createNoteFragment.attachments;
                            JSONObject jSONObjectOptJSONObject6 = jSONArrayOptJSONArray2.optJSONObject(i2);
                            Intrinsics.checkNotNullExpressionValue(jSONObjectOptJSONObject6, "optJSONObject(...)");
                            arrayList3.add(jSONObjectOptJSONObject6);
                            ArrayList arrayList4 = createNoteFragment.pendingLinks;
                            JSONObject jSONObjectOptJSONObject7 = jSONArrayOptJSONArray2.optJSONObject(i2);
                            Intrinsics.checkNotNullExpressionValue(jSONObjectOptJSONObject7, "optJSONObject(...)");
                            arrayList4.add(jSONObjectOptJSONObject7);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable throwable) {
            throw rethrow(throwable);
        }
    }

    public NoteDetailsResponseHandler(CreateNoteFragment fragment) {
        // Arity 1 matches the single response string that invoke receives.
        super(1);
        this.fragment = fragment;
    }

    // Passes checked JSON and date parsing exceptions on unchanged.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
