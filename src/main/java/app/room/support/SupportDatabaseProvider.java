/*
 * Interface for types that hand out a t1.c_2 through getOpenHelper.
 */
package app.room.support;

public interface SupportDatabaseProvider {

    t1.c_2 getOpenHelper();
}
