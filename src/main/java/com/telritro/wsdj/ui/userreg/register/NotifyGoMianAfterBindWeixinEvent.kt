/*
 * An empty class with no members, usable as a marker value.
 */
package com.telritro.wsdj.ui.userreg.register

class NotifyGoMianAfterBindWeixinEvent
