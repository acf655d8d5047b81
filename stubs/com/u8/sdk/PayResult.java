/* Stand-in for the channel SDK (sign-in, billing, analytics), not the real one: see README.md. */
package com.u8.sdk;

public class PayResult {
}
