/*
 * Stand-in for Firebase's push message type: the app only passes it on and prints it.
 */
package com.google.firebase.messaging;

public class RemoteMessage {
}
