/*
 * Checks that data objects print themselves as JSON through toString, and that a VerifyCode's
 * Base64 text decodes to a PNG of its image. It also checks how tree nodes order among siblings.
 * Plain Jackson parses the toString output back so fields can be asserted by name.
 */
package im.dart.boot.common.data;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;

import org.junit.jupiter.api.Test;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.Base64;
import java.util.LinkedHashSet;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class DataTest {

    private static final ObjectMapper JSON = new ObjectMapper();

    @Test
    void dataObjectsRenderAsJson() throws Exception {
        PageDataRequest.Sort sort = new PageDataRequest.Sort();
        sort.setFiled("createTime");
        sort.setAsc(true);
        PageDataRequest request = new PageDataRequest();
        request.setSorts(new LinkedHashSet<>(List.of(sort)));
        JsonNode page = JSON.readTree(request.toString());
        // The page size was never set, so 10 comes from the request's default. asInt and asDouble
        // also accept numeric text, so these checks hold whether numbers are written quoted or
        // bare.
        assertEquals(10, page.get("size").asInt());
        // The sort's field property is named "filed", matching its setter.
        assertEquals("createTime", page.get("sorts").get(0).get("filed").asText());
        assertTrue(page.get("sorts").get(0).get("asc").asBoolean());

        JsonNode up = JSON.readTree(ServiceState.ofSuccess(DataTest.class, "sms").toString());
        assertEquals(DataTest.class.getName(), up.get("className").asText());
        assertTrue(up.get("state").asBoolean());
        assertEquals("ok", up.get("message").asText());
        // A null class leaves className out of the JSON altogether.
        JsonNode down = JSON.readTree(ServiceState.ofFail(null, "sms", "timeout").toString());
        assertFalse(down.has("className"));
        assertFalse(down.get("state").asBoolean());
        assertEquals("timeout", down.get("message").asText());

        JsonNode point = JSON.readTree(Coordinate.of(1.5, 2.5).toString());
        assertEquals(1.5, point.get("x").asDouble());
        assertEquals(2.5, point.get("y").asDouble());
        // z was not passed to of, so it reads as 0.0.
        assertEquals(0.0, point.get("z").asDouble());
    }

    @Test
    void verifyCodeBase64IsThePngOfItsImage() throws Exception {
        BufferedImage image = new BufferedImage(60, 20, BufferedImage.TYPE_INT_RGB);
        String base64 = new VerifyCode(image, "ab12").getBase64();
        byte[] png = Base64.getDecoder().decode(base64);
        // A PNG file starts with the byte 0x89 followed by the letters PNG.
        assertEquals((byte) 0x89, png[0]);
        assertEquals("PNG", new String(png, 1, 3));
        BufferedImage back = ImageIO.read(new ByteArrayInputStream(png));
        assertEquals(60, back.getWidth());
        assertEquals(20, back.getHeight());
    }

    /**
     * Only id and treeSort matter here; the parent and child members return fixed values.
     */
    record Node(Integer id, Integer treeSort) implements ITreeNode<Integer, Node> {
        public Integer selfId() {
            return id;
        }

        public Integer parentId() {
            return 0;
        }

        public List<Node> getChildren() {
            return null;
        }

        public void setChildren(List<Node> children) {
        }
    }

    @Test
    void treeSiblingsSortAscendingWithNoSortAsZero() {
        List<Node> nodes = new ArrayList<>(List.of(new Node(1, 3), new Node(2, null), new Node(3, -1), new Node(4, 1)));
        // Passing null makes List.sort use natural order, which these nodes give by treeSort with
        // null as 0. The sort values -1, null, 1 and 3 therefore put ids 3, 2, 4 and 1 in that
        // order.
        nodes.sort(null);
        assertEquals(List.of(3, 2, 4, 1), nodes.stream().map(Node::id).toList());
        // A node compares greater than null.
        assertEquals(1, new Node(5, 2).compareTo(null));
    }
}
