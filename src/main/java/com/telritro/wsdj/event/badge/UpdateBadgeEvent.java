package com.telritro.wsdj.event.badge;

/**
 * @Package: com.telritro.wsdj.event.badge
 * @ClassName: UpdateBadgeEvent
 * @Description: 更新角标
 */
public class UpdateBadgeEvent {
}
