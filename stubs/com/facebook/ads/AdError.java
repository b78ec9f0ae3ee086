/* Stand-in for the Facebook Audience Network's load error (an ad service, not rebuilt here): no ad was filled. */
package com.facebook.ads;

/**
 * Carries no code or message, unlike the SDK's AdError, which has getErrorCode and
 * getErrorMessage.
 */
public class AdError {
}
