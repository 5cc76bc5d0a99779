package com.valmerex.driver.activity.feedback;

// synthetic class
class FeedbackActivity$1 {
}
