/*
 * 聊天服务器替身 (stand-in for the older screens' XMPP chat server, which can't be had): Apache Vysper (the
 * served org.apache.vysper:vysper-core) embedded, listening on 127.0.0.1 only, its domain the server stand-in's
 * host (the app's GlobalConfig.SERVER_HOST). It accepts exactly the logins the server stand-in has issued
 * (XMPP user = userId, password = sessionId), keeps rosters in memory and routes presence, friend requests
 * (subscriptions) and messages; each chat message it routes is also kept in the server stand-in's message
 * store, as the app's backend keeps the chat history its API serves. STARTTLS uses the self-signed certificate
 * xmpp.p12 beside this file.
 * Start: StubXmpp.start(server, port) (0 = free port) after StubServer.start; the app finds the port through
 * the System property rentme.xmpp.port.
 */
package stubserver;

import com.google.gson.JsonObject;

import org.apache.mina.filter.codec.ProtocolCodecFilter;
import org.apache.mina.transport.socket.nio.NioSocketAcceptor;
import org.apache.vysper.mina.XmppIoHandlerAdapter;
import org.apache.vysper.mina.codec.XMPPProtocolCodecFactory;
import org.apache.vysper.storage.OpenStorageProviderRegistry;
import org.apache.vysper.xml.fragment.XMLElement;
import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.authorization.AccountCreationException;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.authorization.UserAuthorization;
import org.apache.vysper.xmpp.delivery.StanzaRelayBroker;
import org.apache.vysper.xmpp.delivery.failure.DeliveryException;
import org.apache.vysper.xmpp.delivery.failure.DeliveryFailureStrategy;
import org.apache.vysper.xmpp.delivery.inbound.DeliveringInternalInboundStanzaRelay;
import org.apache.vysper.xmpp.modules.roster.RosterException;
import org.apache.vysper.xmpp.modules.roster.persistence.MemoryRosterManager;
import org.apache.vysper.xmpp.protocol.QueuedStanzaProcessor;
import org.apache.vysper.xmpp.server.DefaultServerRuntimeContext;
import org.apache.vysper.xmpp.server.Endpoint;
import org.apache.vysper.xmpp.server.ServerRuntimeContext;
import org.apache.vysper.xmpp.server.XMPPServer;
import org.apache.vysper.xmpp.stanza.MessageStanza;
import org.apache.vysper.xmpp.stanza.MessageStanzaType;
import org.apache.vysper.xmpp.stanza.Stanza;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URI;
import java.security.SecureRandom;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.KeyManager;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLContextSpi;
import javax.net.ssl.SSLEngine;
import javax.net.ssl.SSLServerSocketFactory;
import javax.net.ssl.SSLSessionContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManager;

public class StubXmpp implements UserAuthorization, AccountManagement {
    private final StubServer server;
    private final XMPPServer xmpp;
    private final NioSocketAcceptor acceptor = new NioSocketAcceptor();
    private final ExecutorService delivery = Executors.newSingleThreadExecutor();

    private StubXmpp(StubServer server, int port) throws Exception {
        this.server = server;
        xmpp = new XMPPServer(URI.create(server.url()).getHost());
        OpenStorageProviderRegistry storage = new OpenStorageProviderRegistry();
        storage.add(this);
        storage.add(new MemoryRosterManager() {
            // 旧版“删除好友”只从聊天服务器的好友名单里删：服务器替身的好友也跟着删（应用的后台好友就是这份名单）
            @Override
            public void removeContact(Entity jid, Entity contact) throws RosterException {
                super.removeContact(jid, contact);
                synchronized (server) {
                    server.friends.remove(StubServer.pair(Long.parseLong(jid.getNode()), Long.parseLong(contact.getNode())));
                }
            }
        });
        xmpp.setStorageProviderRegistry(storage);
        xmpp.setTLSCertificateInfo(new File("stubs/stubserver/xmpp.p12"), "rentme");
        xmpp.addEndpoint(new Endpoint() {
            ServerRuntimeContext context;

            public void setServerRuntimeContext(ServerRuntimeContext context) {
                this.context = context;
            }

            public void start() throws IOException {
                acceptor.getFilterChain().addLast("xmppCodec", new ProtocolCodecFilter(new XMPPProtocolCodecFactory()));
                XmppIoHandlerAdapter handler = new XmppIoHandlerAdapter();
                handler.setServerRuntimeContext(context);
                acceptor.setHandler(handler);
                acceptor.setReuseAddress(true);
                acceptor.bind(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port));
            }

            public void stop() {
                acceptor.unbind();
                acceptor.dispose();
            }
        });
        xmpp.start();
        // 本域的投递换成先存聊天消息再投递的一份（应用的后台保存聊天记录，Contact_historyMsgList 等接口给的就是它）
        ServerRuntimeContext context = xmpp.getServerRuntimeContext();
        DeliveringInternalInboundStanzaRelay deliver = new DeliveringInternalInboundStanzaRelay(context.getServerEnitity(),
                context.getResourceRegistry(), this, null) {
            {
                executor = delivery;
            }

            @Override
            public void relay(Entity receiver, Stanza stanza, DeliveryFailureStrategy failure) throws DeliveryException {
                if (MessageStanza.isOfType(stanza)) keep(receiver, new MessageStanza(stanza));
                super.relay(receiver, stanza, failure);
            }
        };
        deliver.setServerRuntimeContext(context);
        // 收到的节和投递都在一个线程上按到达的顺序做（Vysper 的多线程处理会让同一人接连发的消息后发先到）
        Field processing = QueuedStanzaProcessor.class.getDeclaredField("executor");
        processing.setAccessible(true);
        processing.set(context.getStanzaProcessor(), delivery);
        ((StanzaRelayBroker) context.getStanzaRelay()).setInternalRelay(deliver);
        // MINA 2.0.2's TLS filter spins on a TLS 1.3 handshake: the sessions are offered TLS 1.2
        SSLContext tls = xmpp.getServerRuntimeContext().getSslContext();
        ((DefaultServerRuntimeContext) xmpp.getServerRuntimeContext()).setTlsContextFactory(() -> new SSLContext(new SSLContextSpi() {
            protected void engineInit(KeyManager[] km, TrustManager[] tm, SecureRandom random) {
            }

            protected SSLSocketFactory engineGetSocketFactory() {
                return tls.getSocketFactory();
            }

            protected SSLServerSocketFactory engineGetServerSocketFactory() {
                return tls.getServerSocketFactory();
            }

            protected SSLEngine engineCreateSSLEngine() {
                return tls12(tls.createSSLEngine());
            }

            protected SSLEngine engineCreateSSLEngine(String host, int port) {
                return tls12(tls.createSSLEngine(host, port));
            }

            protected SSLSessionContext engineGetServerSessionContext() {
                return tls.getServerSessionContext();
            }

            protected SSLSessionContext engineGetClientSessionContext() {
                return tls.getClientSessionContext();
            }
        }, tls.getProvider(), "TLSv1.2") {
        });
    }

    /** 应用发的聊天消息（XmppConnection.sendMsgByType）：各项放在以项名为 xml:lang 的 body 里；存成服务器替身的 JSON 消息体 */
    private void keep(Entity receiver, MessageStanza message) {
        if (message.getMessageType() != MessageStanzaType.CHAT) return;
        JsonObject body = new JsonObject();
        for (XMLElement e : message.getInnerElementsNamed("body")) {
            String k = e.getAttributeValue("xml:lang"); // Vysper 的解析器把 xml:lang 留作普通属性
            if (k != null && e.getInnerText() != null) body.addProperty(k, e.getInnerText().getText());
        }
        server.imMsg(message.getFrom().getNode(), receiver.getNode(), body.toString(), 0);
    }

    private static SSLEngine tls12(SSLEngine engine) {
        engine.setEnabledProtocols(new String[]{"TLSv1.2"});
        return engine;
    }

    public static StubXmpp start(StubServer server, int port) {
        try {
            return new StubXmpp(server, port);
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    public int port() {
        return acceptor.getLocalAddress().getPort();
    }

    public void stop() {
        xmpp.stop();
        delivery.shutdown();
    }

    /** 登录：用户名是服务器替身发出的 userId，密码是它的 sessionId */
    public boolean verifyCredentials(Entity jid, String password, Object credentials) {
        return verifyCredentials(jid.getNode(), password, credentials);
    }

    public boolean verifyCredentials(String username, String password, Object credentials) {
        synchronized (server) {
            Long id = server.sessions.get(password);
            return id != null && username.replaceAll("@.*", "").equals(String.valueOf(id));
        }
    }

    /** 有登录过的账号才收消息和好友申请 */
    public boolean verifyAccountExists(Entity jid) {
        synchronized (server) {
            // An account counts as existing only while some live session maps to its numeric id,
            // so a user with no session gets no messages or friend requests.
            return server.sessions.containsValue(jid.getNode() != null && jid.getNode().matches("\\d+") ? Long.valueOf(jid.getNode()) : null);
        }
    }

    public void addUser(Entity jid, String password) throws AccountCreationException {
        // Accounts cannot be registered over XMPP, since logins exist only as issued sessions.
        throw new AccountCreationException("accounts come from the server stand-in");
    }

    public void changePassword(Entity jid, String password) throws AccountCreationException {
        throw new AccountCreationException("passwords are the server stand-in's sessions");
    }
}
