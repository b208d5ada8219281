package com.telritro.wsdj.event.schedule;

//编辑日程 event
public class ScheduleEditEvent {
}
