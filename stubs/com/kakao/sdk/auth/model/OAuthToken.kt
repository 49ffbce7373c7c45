// Stand-in for the Kakao SDK's OAuthToken (never issued by the stand-in).
package com.kakao.sdk.auth.model

class OAuthToken(val accessToken: String)
