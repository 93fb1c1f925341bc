/*
 * Sends one fully populated message through a client built on the recording configuration. It then
 * checks the recorded 400001 request for the transaction code and the repeat settings.
 */
package com.eltevo.sao.client.service.impl.msg;

import com.eltevo.sao.client.AbstractMsgClientTestCase;
import com.eltevo.sao.client.ClientException;
import com.eltevo.sao.client.ClientFactory;
import com.eltevo.sao.client.RecordingHandler;
import com.eltevo.sao.client.domain.msg.Msg;
import com.eltevo.sao.client.service.msg.MsgService;

public class MsgServiceImplTest extends AbstractMsgClientTestCase {
	private MsgService service = null;

	protected void setUp() throws Exception {
		super.setUp();
		service = ClientFactory.getMsgClient(RecordingHandler.config("msg")).getMsgService();
	}

	protected void tearDown() throws Exception {
		super.tearDown();
	}

	public void testSendMsgFromApp() throws ClientException {
		// Every optional field gets the same value the service would use as its default, so the
		// request matches what null fields would produce. No date is set, so the service's null
		// checks skip the delay and repeat time elements.
		Msg msg = new Msg();
		msg.setSenderAccount("msgAdmin");
		msg.setReceiverAccount("msgAdmin");
		msg.setReciverAccountType("USER");
		msg.setMsgType("DEFAULT");
		msg.setSendType("AUTO");
		msg.setGroup(new Integer(0));
		msg.setPriority(new Integer(5));
		msg.setLevel("L");
		msg.setMsgTitle("test123");
		msg.setMsgContent("test123");
		msg.setMsgTemplate("DEFAULT");
		msg.setSendMode("NOW");
		msg.setDelayType(new Integer(0));
		msg.setDelaySecond(new Integer(60));
		msg.setRepeatTimes(new Integer(2));
		msg.setRepeatInterval(new Integer(10));
		service.SendMsgFromApp(msg);
		assertTrue(RecordingHandler.last().contains("<bua:TrCode>400001</bua:TrCode>"));
		assertTrue(RecordingHandler.last().contains("RepeatTimes>2</"));
		assertTrue(RecordingHandler.last().contains("RepeatInterval>10</"));
	}
}
