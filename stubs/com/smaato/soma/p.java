/*
 * Stand-in for the Smaato SDK (an ad service, not rebuilt here): the banner that the failure
 * callback names.
 */
package com.smaato.soma;

public interface p {
}
