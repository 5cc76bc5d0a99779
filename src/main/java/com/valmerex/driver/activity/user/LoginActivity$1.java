package com.valmerex.driver.activity.user;

/**
 * Declares no fields or methods and carries no behaviour of its own.
 */
class LoginActivity$1
{
}
