// Stand-in for Firebase's DatabaseError: passed to onCancelled when the data file can't be read.
package com.google.firebase.database;

/**
 * No code or message here, unlike Firebase's DatabaseError.
 */
public class DatabaseError {
}
