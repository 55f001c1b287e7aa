/*
 * Immutable value record for one row, holding an avatar int, an action code, a title, and an
 * objective with its id, plus three fields that mirror objective, id and action. Equality, hashing
 * and the text form use only the five constructor values. The mirrored fields are always set from
 * the same arguments, so they can never change those results.
 */
package app.ui;

import app.click.TextHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ElssRetirement {
    public final int avatar;
    public final int action;
    public final String title;
    public final String objective;
    public final String objectiveId;
    // The objective and its id under the names the row click (AnswerClickListener 5) reports them by.
    public final String category;
    public final String label;
    // The action under the name ByCodeComparator sorts by: each row's 1..7 kind code.
    public final int code;

    @Override
    public final String toString() {
        int avtar = this.avatar;
        String title = this.title;
        int action = this.action;
        String objective = this.objective;
        String objectiveId = this.objectiveId;
        StringBuilder builder = new StringBuilder("ElssRetirement(avtar=");
        builder.append(avtar);
        builder.append(", title=");
        builder.append(title);
        builder.append(", action=");
        builder.append(action);
        builder.append(", objective=");
        builder.append(objective);
        builder.append(", objectiveId=");
        return TextHelpers.appendAndGet(builder, objectiveId, ")");
    }

    /**
     * The arguments run avatar, action, title, while toString, equals and hashCode take title
     * before action; keep this in mind when adding a field.
     */
    public ElssRetirement(int avatar, int action, String title, String objective, String objectiveId) {
        this.avatar = avatar;
        this.title = title;
        this.action = action;
        this.objective = objective;
        this.objectiveId = objectiveId;
        this.category = objective;
        this.label = objectiveId;
        this.code = action;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ElssRetirement)) return false;
        ElssRetirement retirement = (ElssRetirement) other;

        if (this.avatar != retirement.avatar) return false;
        // Titles are compared through Intrinsics.areEqual, so two entries whose titles are both null
        // count as equal.
        if (!Intrinsics.areEqual(this.title, retirement.title)) return false;
        if (this.action != retirement.action) return false;
        // The objective and its id use the same null-tolerant comparison as the title. The
        // mirrored fields are not compared because they copy these values.
        if (!Intrinsics.areEqual(this.objective, retirement.objective)) return false;
        if (!Intrinsics.areEqual(this.objectiveId, retirement.objectiveId)) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        // The hash folds the fields in the same order as equals, multiplying by 31 at each step
        // and counting null strings as 0. For example, avatar 1, action 2 and all strings null
        // give 31, then 961, then (961+2)*31 = 29853, then 925443, which is the result.
        int avatarHash = Integer.hashCode(this.avatar) * 31;
        String title = this.title;
        int titleHash = (avatarHash + (title == null ? 0 : title.hashCode())) * 31;
        int actionHash = (titleHash + Integer.hashCode(this.action)) * 31;
        String objective = this.objective;
        int objectiveHash = (actionHash + (objective == null ? 0 : objective.hashCode())) * 31;
        String objectiveId = this.objectiveId;
        return objectiveHash + (objectiveId != null ? objectiveId.hashCode() : 0);
    }
}
